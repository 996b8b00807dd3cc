<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %><%@ taglib prefix="spring" uri="http://www.springframework.org/tags" %>
<!DOCTYPE html>
<html><head><title><spring:message code="pr.download.title"/></title></head>
<body>
<h1><spring:message code="pr.download.title"/></h1>
<p><spring:message code="pr.download.text" arguments="${jreVersion}"/></p>
<p><a href="<c:url value='/jumpPage'/>"><spring:message code="pr.download.back"/></a></p>
</body></html>
